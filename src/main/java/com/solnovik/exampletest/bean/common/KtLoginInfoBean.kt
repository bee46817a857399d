package com.solnovik.exampletest.bean.common

/**
 * The reply to a login or a registration: the user's token and account state.
 */
class KtLoginInfoBean {

    var accessToken: String? = null

    var userId: String? = null

    var mobile: String? = null

    /**
     * Blank until the user has set up a profile.
     */
    var name: String? = null

    /**
     * The account state, 0 to 3, which decides the page shown after login.
     */
    var status = 0
}

package com.solnovik.exampletest.ddshare

import android.view.View
import com.umeng.socialize.media.DingCallBack

/**
 * 钉钉共享
 */
class DDShareActivity : DingCallBack()

/*
 * Returns false once the user is logged in; otherwise returns the permission repository's answer
 * for the given code.
 */
package com.solnovik.exampletest.auth;

import com.solnovik.exampletest.permission.repository.LoginPermissionRepository;
import com.solnovik.exampletest.utils.AppPrefs;

public class LoginChecker {
	/**
	 * 已登录时返回 false，未登录时按权限码判断
	 *
	 * @param authKey 权限码
	 */
	public static boolean isAuthorized(String authKey) {
		if (AppPrefs.isLoggedIn()) {
			return false;
		} else {
			return LoginPermissionRepository.Companion.getInstance().hasPermission(authKey);
		}
	}
}

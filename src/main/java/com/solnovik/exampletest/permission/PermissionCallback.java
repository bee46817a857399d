/*
 * Two-method callback reporting granted and denied Permission2 values. SimpleCallback supplies
 * empty bodies, so a subclass overrides only the result it needs.
 */
package com.solnovik.exampletest.permission;

import com.solnovik.exampletest.permission.PermissionHelper.Permission2;

public interface PermissionCallback {
    void onGranted(Permission2... permissions);

    void onDenied(Permission2... permissions);

    abstract class SimpleCallback implements PermissionCallback {
        @Override
        public void onGranted(Permission2... permissions) {
        }

        @Override
        public void onDenied(Permission2... permissions) {
        }
    }
}

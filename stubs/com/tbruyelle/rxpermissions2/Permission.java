/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), 0.10.x API line: the answer for one permission,
 * or for several combined. Not the library itself (it is not served); written for this app from its calls.
 */
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the user denied it without "don't ask again": asking again may show the dialog. */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** Several answers as one: granted if all are, rationale if any has one; the names joined with ", ". */
    Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission permission : permissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(permission.name);
            allGranted &= permission.granted;
            anyRationale |= permission.shouldShowRequestPermissionRationale;
        }
        this.name = names.toString();
        this.granted = allGranted;
        this.shouldShowRequestPermissionRationale = anyRationale;
    }
}

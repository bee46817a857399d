/*
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector, package com.luck.picture.lib): not the
 * library itself, a small working replacement. The screens' colour and icon settings; the app only ever passes the
 * defaults (new PictureParameterStyle()), so it carries none.
 */
package com.luck.picture.lib.style;

public class PictureParameterStyle {

    public PictureParameterStyle() {
    }
}

package com.solnovik.exampletest.bean.mineinfo;

import java.io.Serializable;

/**
 * The user's own profile handed to the profile editor when it is opened with it.
 */
public class MineInfo implements Serializable {
}

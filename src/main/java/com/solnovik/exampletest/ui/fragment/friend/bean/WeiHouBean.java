package com.solnovik.exampletest.ui.fragment.friend.bean;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The envelope that registerWeiHou and update answer with; nothing reads more of it.
 */
public class WeiHouBean extends BaseResult {
}

/*
 * Default model whose onDestroy hook does nothing; subclasses may override it.
 */
package com.solnovik.exampletest.ui.activity.base.mvp;

/**
 * describe：Model基类 M
 *
 */
public class BaseModel implements IModel {
    @Override
    public void onDestroy() {
    }
}

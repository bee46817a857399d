/*
 * Pairs the view callback that receives a material response with the model call that fetches it as
 * an Observable. The model call takes the token first and id_ second.
 */
package com.solnovik.exampletest.shenlun.ldt.step.constract;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public class S_Material_Constract {
    public interface View extends IView {
        void returnS_MaterialList(S_MaterialBean resultBean);
    }

    public interface Model extends IModel {
        Observable<S_MaterialBean> getS_MaterialList(String token, String id_);
    }
}

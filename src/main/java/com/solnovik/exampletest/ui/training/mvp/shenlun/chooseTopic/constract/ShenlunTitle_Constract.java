/*
 * Declares the one-request contract for essay titles: the Model yields an Observable of
 * ShenlunTitle, and the View's single callback accepts that same type.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunTitle;

import io.reactivex.Observable;

public class ShenlunTitle_Constract {
    public interface View extends IView {
        void returnShenlunTitleList(ShenlunTitle shenlunTitle);
    }

    public interface Model extends IModel {
        /**
         * ShenlunTitleModel sends data as a UTF-8 JSON body and passes tokennumber alongside it.
         */
        Observable<ShenlunTitle> getShenlunTitleList(String tokennumber, String data);
    }
}

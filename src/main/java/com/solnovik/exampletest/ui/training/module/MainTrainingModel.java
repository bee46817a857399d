/*
 * Supplies data for the home training screen. Trainee status, banner link pages, mock-exam
 * application status and the main training page come from apiService calls. The grid of modules is
 * built locally from fixed arrays. getModules chooses between two fixed lists based on
 * AppApplication.appMode: a value of 1 gives the 15-entry alternate list, and any other value
 * gives the 12-entry default list. Each ModuleBean is built from four parallel arrays of title,
 * icon, route and auth key, read at the same index.
 */
package com.solnovik.exampletest.ui.training.module;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.TraineeBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.MainTrainingBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.common.contract.HomeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainTrainingModel extends BaseModel implements HomeContract.HomeModel {

    @Override
    public Observable<NetResult<TraineeBean>> getTrainee() {
        return apiService.isTrainee();
    }

    @Override
    public Observable<NetResult<BannerSkipBean>> getBannerSkip(String id) {
        // Sends a one-field JSON body of the form {"linkPageId": id}.
        JsonObject jo = new JsonObject();
        jo.addProperty("linkPageId", id);
        return apiService.findAppLinkPage(jo);
    }

    @Override
    public Observable<List<ModuleBean>> getModules() {
        // Only appMode equal to 1 selects the alternate list; every other value gets the default
        // one.
        List<ModuleBean> modules =  (AppApplication.appMode==1) ? buildAlternateModules() : buildDefaultModules();
        // Observable.just emits the prebuilt list once and completes, with no network call.
        return Observable.just(modules);
    }

    @Override
    public Observable<DataResult<MockIsSign>> getMockIsSign() {
        // This is the only method in this class that applies subscribeOn and observeOn itself. The others return
        // the service observable as is.
        Observable<DataResult<MockIsSign>> observable = apiService.getMockApplicationStatus();
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<NetResult<MainTrainingBean>> getMainTraining() {
        return apiService.findMainTrainingPageInfo();
    }

    /**
     * 构建并返回模块数据
     */
    private List<ModuleBean> buildDefaultModules() {
        // titles, icons, routes and authCodes are parallel: index i of each describes one module.
        // A new module needs an entry at the same index in all four arrays.
        String[] titles = {
                "备考方法",
                "思维训练",
                "模块训练",
                "我的训练",
                "学习笔记",
                "行测题库",
                "申论题库",
                "自选评测",
                "新手刷题",
                "模考大赛",
                "面试训练",
                "学员训练",
        };
        int[] icons = {
                R.mipmap.icon_module_prepare_method,
                R.mipmap.icon_module_think_training,
                R.mipmap.icon_module_module_training,
                R.mipmap.icon_module_mytraining,
                R.mipmap.icon_module_notebook,
                R.mipmap.icon_module_xingce,
                R.mipmap.icon_module_shenlun,
                R.mipmap.icon_module_optional_evaluation,
                R.mipmap.icon_module_new_bie,
                R.mipmap.icon_module_mock_exam,
                R.mipmap.icon_module_interview,
                R.mipmap.icon_module_student_training,
        };
        String[] routes = {
                "shangan://push.prepare_method",
                "shangan://push.thinking_training",
                "shangan://push.module_training",
                "shangan://push.myTraining",
                "shangan://push.notebook",
                "shangan://push.xingce",
                "shangan://push.shenlun",
                "shangan://push.optional_evaluation",
                "shangan://push.newbie",
                "shangan://push.mockexam",
                "shangan://push.interview",
                "shangan://push.student_training",
        };

        // Each module's auth key is stored on the bean, next to its title, icon and route.
        String[] authCodes = {
                "01050000",     //备考方法
                "01060000",     //思维训练
                "01070000",     //模块训练
                "01080000",     //我的训练
                "01400000",     //学习笔记
                "01500000",     //行测题库
                "01600000",     //申论题库
                "01150000",     //自选评测
                "01140000",     //新手刷题
                "01200000",     //模考大赛
                "02200000",     //面试训练
                "01170000",     //学员训练
        };

        List<ModuleBean> modules = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ModuleBean module = new ModuleBean();
            module.setTitle(titles[i]);
            module.setIcon(icons[i]);
            module.setTarget(routes[i]);

            module.setAuthKey(authCodes[i]);

            modules.add(module);
        }
        return modules;
    }

    private List<ModuleBean> buildAlternateModules() {
        String[] titles = {
                "备考方法",
                "思维训练",
                "模块训练",
                "我的训练",
                "错题训练",
                "摘记本",
                "总结本",
                "优题本",
                "全真题库",
                "模考大赛",
                "面试训练",
                "更多",
                "学员训练",
                "自选评测",
                "新手刷题",
        };
        int[] icons = {
                R.mipmap.icon_module_prepare_method,
                R.mipmap.icon_module_think_training,
                R.mipmap.icon_module_module_training,
                R.mipmap.icon_module_mytraining,
                R.mipmap.icon_module_wrong_topic,
                R.mipmap.icon_module_notes,
                R.mipmap.icon_module_conclusion,
                R.mipmap.icon_module_good_topic,
                R.mipmap.icon_module_alltrue,
                R.mipmap.icon_module_mock_exam,
                R.mipmap.icon_module_interview,
                R.mipmap.icon_module_more_module,
                R.mipmap.icon_module_student_training,
                R.mipmap.icon_module_optional_evaluation,
                R.mipmap.icon_module_new_bie,
        };
        String[] routes = {
                "shangan://push.prepare_method",
                "shangan://push.thinking_training",
                "shangan://push.module_training",
                "shangan://push.myTraining",
                "shangan://push.wrongTopic",
                "shangan://push.notes",
                "shangan://push.conclusion",
                "shangan://push.goodTopic",
                "shangan://push.alltrue",
                "shangan://push.mockexam",
                "shangan://push.interview",
                "shangan://push.more",
                "shangan://push.student_training",
                "shangan://push.optional_evaluation",
                "shangan://push.newbie",
        };

        String[] authCodes = {
                "01050000",     //备考方法
                "01060000",     //思维训练
                "01070000",     //模块训练
                "01080000",     //我的训练
                "01090000",     //错题训练
                "01100000",     //摘记本
                "01130000",     //总结本
                "01120000",     //优题本
                "01700000",     //全真题库
                "01200000",     //模考大赛
                "02200000",     //面试训练
                "",             //更多
                "01170000",     //学员训练
                "01150000",     //自选评测
                "01140000",     //新手刷题
        };

        List<ModuleBean> modules = new ArrayList<>();
        // The list comes out in array order, and every array here has 15 entries.
        for (int i = 0; i < titles.length; i++) {
            ModuleBean module = new ModuleBean();
            module.setTitle(titles[i]);
            module.setIcon(icons[i]);
            module.setTarget(routes[i]);

            module.setAuthKey(authCodes[i]);

            modules.add(module);
        }
        return modules;
    }


}

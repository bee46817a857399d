/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), 0.10.x API line: asks for runtime permissions
 * through the activity (a headless fragment added to it) and hands the answers on as RxJava 2 observables. Not
 * the library itself (it is not served); written for this app from its calls.
 */
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();

    private final RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mRxPermissionsFragment = getRxPermissionsFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mRxPermissionsFragment = getRxPermissionsFragment(fragment.getChildFragmentManager());
    }

    private static RxPermissionsFragment getRxPermissionsFragment(FragmentManager fragmentManager) {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Emits once: true if every permission is granted (asking for those that are not yet), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestImplementation(permissions)
                .buffer(permissions.length)
                .map(new Function<List<Permission>, Boolean>() {
                    @Override
                    public Boolean apply(List<Permission> answers) {
                        for (Permission answer : answers) {
                            if (!answer.granted) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
    }

    /** Emits one Permission for each permission, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return requestImplementation(permissions);
    }

    /** Emits one Permission for all of them together: granted only if each one is. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestImplementation(permissions)
                .buffer(permissions.length)
                .map(new Function<List<Permission>, Permission>() {
                    @Override
                    public Permission apply(List<Permission> answers) {
                        return new Permission(answers);
                    }
                });
    }

    /** Asks when subscribed to, not before. */
    private Observable<Permission> requestImplementation(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return requestOnSubscribe(permissions);
            }
        });
    }

    private Observable<Permission> requestOnSubscribe(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (mRxPermissionsFragment.isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (mRxPermissionsFragment.isRevoked(permission)) {
                answers.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            PublishSubject<Permission> subject = mRxPermissionsFragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                mRxPermissionsFragment.setSubjectForPermission(permission, subject);
            }
            answers.add(subject);
        }
        if (!unrequested.isEmpty()) {
            mRxPermissionsFragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(answers));
    }
}

/*
 * Bindable state for the player screen: track details, cover and playback status. Each value is
 * held in an observable, so bound layouts refresh whenever a field is set, and a lifecycle
 * ViewModel keeps the state across configuration changes.
 */
package com.solnovik.exampletest.ui.preparework.state;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class PlayerViewModel extends ViewModel {

    // 歌曲名字
    public final ObservableField<String> title = new ObservableField<>();
    // 艺术家
    public final ObservableField<String> artist = new ObservableField<>();
    // 专辑名
    public final ObservableField<String> album = new ObservableField<>();
    // 歌曲封面
    public final ObservableField<Drawable> cover = new ObservableField<>();

    // 播放状态
    public final ObservableBoolean playing = new ObservableBoolean();
    // 总时长
    public final ObservableInt duration = new ObservableInt();
    // 进度
    public final ObservableInt progress = new ObservableInt();

}

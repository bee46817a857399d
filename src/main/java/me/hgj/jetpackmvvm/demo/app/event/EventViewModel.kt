package me.hgj.jetpackmvvm.demo.app.event

import com.solnovik.exampletest.base.land.BaseViewModel

/**
 * App-wide events shared by every BaseDBActivity, kept by the application's ViewModelProvider.
 */
class EventViewModel : BaseViewModel()

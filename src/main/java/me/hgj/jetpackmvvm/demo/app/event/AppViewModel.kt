package me.hgj.jetpackmvvm.demo.app.event

import com.solnovik.exampletest.base.land.BaseViewModel

/**
 * App-wide state shared by every BaseDBActivity, kept by the application's ViewModelProvider.
 */
class AppViewModel : BaseViewModel()

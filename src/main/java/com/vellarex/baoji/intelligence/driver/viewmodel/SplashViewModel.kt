package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application

class SplashViewModel(application: Application) : MainBaseViewModel(application)

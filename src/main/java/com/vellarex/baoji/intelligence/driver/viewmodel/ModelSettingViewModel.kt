package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application

class ModelSettingViewModel(application: Application) : MainBaseViewModel(application)

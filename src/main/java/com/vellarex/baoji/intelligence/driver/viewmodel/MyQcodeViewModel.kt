package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application

class MyQcodeViewModel(application: Application) : MainBaseViewModel(application)

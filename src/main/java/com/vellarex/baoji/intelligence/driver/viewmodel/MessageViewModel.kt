package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application

class MessageViewModel(application: Application) : MainBaseViewModel(application)

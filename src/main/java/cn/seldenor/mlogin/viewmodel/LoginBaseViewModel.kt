package cn.seldenor.mlogin.viewmodel

/** The sign-in module's base view model; the main screen only takes its name as a log tag. */
open class LoginBaseViewModel

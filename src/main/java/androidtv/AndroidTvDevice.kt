package androidtv

class AndroidTvDevice(val deviceInfo: String, launcher: ((appId: String) -> Unit)?) {
    val appsModule: AppsModule? = launcher?.let { AppsModule(AppsModule.Link(this, it)) }
}

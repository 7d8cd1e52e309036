package com.osfunapps.remoteformibox.onlinecontainer.types.smart

import base.BaseBindingActivity
import smart.SmartContainerScreen

class SmartOnlineContainerActivity : BaseBindingActivity(), SmartContainerScreen

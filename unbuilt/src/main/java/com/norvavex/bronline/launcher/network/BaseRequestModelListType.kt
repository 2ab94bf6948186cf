package com.norvavex.bronline.launcher.network

/**
 * Concrete subclass that fixes the type argument to List<BaseRequestModel>.
 */
class BaseRequestModelListType: kj.a_2<List<BaseRequestModel>>()

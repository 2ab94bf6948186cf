/*
 * Captures List<BaseRequestModel> for Gson, since plain class literals lose generics.
 */
package com.norvavex.bronline.launcher.network

class BaseRequestModelListType: com.google.gson.reflect.TypeToken<List<BaseRequestModel>>()

package com.norvavex.bronline.game.core.utils.attachment.task

import com.google.gson.annotations.SerializedName
/**
 * Class for common task which send by server
 *
 * @property id id задания
 * @property progress текущий прогресс выполнения задания
 * @property status статус задания
 * */
data class CommonTasksServerModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("p") val progress: Int = 0,
    @SerializedName("s") val status: Int = 0
)

package com.norvavex.bronline.game.core.utils.attachment.task

import ej.b_2

/**
 * Class for common task which send by server
 *
 * @property id id задания
 * @property progress текущий прогресс выполнения задания
 * @property status статус задания
 * */
data class CommonTasksServerModel(
    @b_2("id") val id: Int = 0,
    @b_2("p") val progress: Int = 0,
    @b_2("s") val status: Int = 0
)

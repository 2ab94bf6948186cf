package app.update2

/**
 * NONE is the default stage of a new UpdateFlowSnapshot.
 */
enum class UpdateStage {
    NONE, // Неизвестная стадия
    CHECK_RESOURCES, // Проверка ресурсов
    BACKUP, // Копирование файлов
    DOWNLOAD, // Скачивание файлов
    PATCH, // Патч файлов
    ROLLBACK, // Откат изменений
    CLEAR_BACKUP, // Удаление бэкапа
    FINISH, // Завершено
    ;

    companion object
}

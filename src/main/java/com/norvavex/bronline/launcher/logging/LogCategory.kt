package com.norvavex.bronline.launcher.logging

/**
 * Category markers that client writes into log-br.txt in the form "BR/<category>".
 */
enum class LogCategory(val key: String) {
    APP("app"),
    STREAMING("streaming"),
    RENDER("render"),
    AUDIO("audio"),
    RPC("rpc"),
    NET_GAME("net"),
    COLLISION("collision"),
    STORAGE("storage"),
    SYSTEM("system"),
    GUI("gui"),
    UPDATE_MANAGER("updateManager")
    ;

    companion object {
        /**
         * Maps each key to its entry; a duplicate key would leave only the last entry reachable.
         */
        private val byKey = entries.associateBy { it.key }
    }
}

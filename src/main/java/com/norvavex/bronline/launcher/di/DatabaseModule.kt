/*
 * Declares an empty class that the database and preferences providers receive as their module.
 */
package com.norvavex.bronline.launcher.di

class DatabaseModule

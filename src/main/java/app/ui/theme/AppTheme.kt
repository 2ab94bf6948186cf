/*
 * Picks a Material 3 color scheme and wraps the given content in MaterialTheme with it. When
 * dynamic color is requested on API 31 or later, the scheme comes from the system. On API 34 and
 * up, each color role is read by passing an android.R.color.system_* id with the context to g_2.a.
 * On API 31 to 33, the roles are taken from fields of the object u_2.a(context) returns. Otherwise
 * the static DarkColorScheme or LightColorScheme is used, and once the scheme is chosen,
 * StatusBarColorUpdater runs as a SideEffect outside edit mode before MaterialTheme receives the
 * scheme and Typography.
 */
package app.ui.theme

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import d1.g_2
import d1.u_2

/**
 * Static dark fallback, used when dynamicColor is false or the device is below API 31. Only
 * primary, secondary and tertiary come from ColorPalette; every other role keeps the
 * darkColorScheme default.
 */
private val DarkColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary(),
    secondary = ColorPalette.darkSecondary(),
    tertiary = ColorPalette.darkTertiary()
)

/**
 * Light counterpart of DarkColorScheme, chosen under the same conditions when darkTheme is false.
 * Roles other than the three set here keep the lightColorScheme defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary(),
    secondary = ColorPalette.lightSecondary(),
    tertiary = ColorPalette.lightTertiary(),
)

/**
 * darkTheme defaults to the night bits of the current configuration's uiMode. Masking with
 * UI_MODE_NIGHT_MASK and comparing to UI_MODE_NIGHT_YES gives true only in night mode, so
 * UI_MODE_NIGHT_NO and an undefined night mode both yield the light scheme. Because the default
 * reads LocalConfiguration, a configuration change gives callers a new value on recomposition.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Branches are tested in order. With dynamicColor on a supported device, darkTheme only
    // chooses between the dynamic dark and light schemes, and the static schemes are reached only
    // when this first condition fails.
    val colorScheme = when {
        // VERSION_CODES.S is API 31. For example, dynamicColor = true on an API 30 device fails
        // this test and falls through to the static schemes below.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // This context is what both g_2.a and u_2.a receive, and it is read only on the
            // dynamic path.
            val context = LocalContext.current
            if (darkTheme) {
                // UPSIDE_DOWN_CAKE is API 34, the level at which the android.R.color.system_* role
                // ids used below exist, so earlier dynamic-color devices take the u_2 path. In
                // this dark scheme the inverse roles read the _light resources and surfaceTint
                // repeats the primary id. scrim is not passed, so it keeps its default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Colors read from the system color resources
                    darkColorScheme(
                        primary = g_2.a(context, android.R.color.system_primary_dark),
                        onPrimary = g_2.a(context, android.R.color.system_on_primary_dark),
                        primaryContainer = g_2.a(context, android.R.color.system_primary_container_dark),
                        onPrimaryContainer = g_2.a(context, android.R.color.system_on_primary_container_dark),
                        inversePrimary = g_2.a(context, android.R.color.system_primary_light),
                        secondary = g_2.a(context, android.R.color.system_secondary_dark),
                        onSecondary = g_2.a(context, android.R.color.system_on_secondary_dark),
                        secondaryContainer = g_2.a(context, android.R.color.system_secondary_container_dark),
                        onSecondaryContainer = g_2.a(context, android.R.color.system_on_secondary_container_dark),
                        tertiary = g_2.a(context, android.R.color.system_tertiary_dark),
                        onTertiary = g_2.a(context, android.R.color.system_on_tertiary_dark),
                        tertiaryContainer = g_2.a(context, android.R.color.system_tertiary_container_dark),
                        onTertiaryContainer = g_2.a(context, android.R.color.system_on_tertiary_container_dark),
                        background = g_2.a(context, android.R.color.system_background_dark),
                        onBackground = g_2.a(context, android.R.color.system_on_background_dark),
                        surface = g_2.a(context, android.R.color.system_surface_dark),
                        onSurface = g_2.a(context, android.R.color.system_on_surface_dark),
                        surfaceVariant = g_2.a(context, android.R.color.system_surface_variant_dark),
                        onSurfaceVariant = g_2.a(context, android.R.color.system_on_surface_variant_dark),
                        surfaceTint = g_2.a(context, android.R.color.system_primary_dark),
                        inverseSurface = g_2.a(context, android.R.color.system_surface_light),
                        inverseOnSurface = g_2.a(context, android.R.color.system_on_surface_light),
                        outline = g_2.a(context, android.R.color.system_outline_dark),
                        outlineVariant = g_2.a(context, android.R.color.system_outline_variant_dark),
                        surfaceBright = g_2.a(context, android.R.color.system_surface_bright_dark),
                        surfaceContainer = g_2.a(context, android.R.color.system_surface_container_dark),
                        surfaceContainerHigh = g_2.a(context, android.R.color.system_surface_container_high_dark),
                        surfaceContainerHighest = g_2.a(context, android.R.color.system_surface_container_highest_dark),
                        surfaceContainerLow = g_2.a(context, android.R.color.system_surface_container_low_dark),
                        surfaceContainerLowest = g_2.a(context, android.R.color.system_surface_container_lowest_dark),
                        surfaceDim = g_2.a(context, android.R.color.system_surface_dim_dark),
                    )
                } else {
                    // Colors taken from the system's dynamic palette
                    u_2.a(context).run {
                        // Several roles share one field here: background, surface and surfaceDim
                        // all take s; onBackground, onSurface and inverseSurface take g;
                        // surfaceVariant and outlineVariant take l. surfaceTint reuses the primary
                        // value x.
                        darkColorScheme(
                            primary = x,
                            onPrimary = A,
                            primaryContainer = z,
                            onPrimaryContainer = w,
                            inversePrimary = y,
                            secondary = E,
                            onSecondary = H,
                            secondaryContainer = G,
                            onSecondaryContainer = D,
                            tertiary = L,
                            onTertiary = O,
                            tertiaryContainer = N,
                            onTertiaryContainer = K,
                            background = s,
                            onBackground = g,
                            surface = s,
                            onSurface = g,
                            surfaceVariant = l,
                            onSurfaceVariant = i,
                            inverseSurface = g,
                            inverseOnSurface = o,
                            outline = j,
                            outlineVariant = l,
                            scrim = u,
                            surfaceBright = m,
                            surfaceContainer = q,
                            surfaceContainerHigh = p,
                            surfaceContainerHighest = n,
                            surfaceContainerLow = r,
                            surfaceContainerLowest = t,
                            surfaceDim = s,
                            surfaceTint = x
                        )
                    }
                }
            } else {
                // Mirrors the dark split at API 34. The resource path swaps every _dark id for
                // _light, while inversePrimary, inverseSurface and inverseOnSurface read the _dark
                // resources instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Colors read from the system color resources
                    lightColorScheme(
                        primary = g_2.a(context, android.R.color.system_primary_light),
                        onPrimary = g_2.a(context, android.R.color.system_on_primary_light),
                        primaryContainer = g_2.a(context, android.R.color.system_primary_container_light),
                        onPrimaryContainer = g_2.a(context, android.R.color.system_on_primary_container_light),
                        inversePrimary = g_2.a(context, android.R.color.system_primary_dark),
                        secondary = g_2.a(context, android.R.color.system_secondary_light),
                        onSecondary = g_2.a(context, android.R.color.system_on_secondary_light),
                        secondaryContainer = g_2.a(context, android.R.color.system_secondary_container_light),
                        onSecondaryContainer = g_2.a(context, android.R.color.system_on_secondary_container_light),
                        tertiary = g_2.a(context, android.R.color.system_tertiary_light),
                        onTertiary = g_2.a(context, android.R.color.system_on_tertiary_light),
                        tertiaryContainer = g_2.a(context, android.R.color.system_tertiary_container_light),
                        onTertiaryContainer = g_2.a(context, android.R.color.system_on_tertiary_container_light),
                        background = g_2.a(context, android.R.color.system_background_light),
                        onBackground = g_2.a(context, android.R.color.system_on_background_light),
                        surface = g_2.a(context, android.R.color.system_surface_light),
                        onSurface = g_2.a(context, android.R.color.system_on_surface_light),
                        surfaceVariant = g_2.a(context, android.R.color.system_surface_variant_light),
                        onSurfaceVariant = g_2.a(context, android.R.color.system_on_surface_variant_light),
                        inverseSurface = g_2.a(context, android.R.color.system_surface_dark),
                        inverseOnSurface = g_2.a(context, android.R.color.system_on_surface_dark),
                        outline = g_2.a(context, android.R.color.system_outline_light),
                        outlineVariant = g_2.a(context, android.R.color.system_outline_variant_light),
                        surfaceTint = g_2.a(context, android.R.color.system_primary_light),
                        surfaceBright = g_2.a(context, android.R.color.system_surface_bright_light),
                        surfaceContainer = g_2.a(context, android.R.color.system_surface_container_light),
                        surfaceContainerHigh = g_2.a(context, android.R.color.system_surface_container_high_light),
                        surfaceContainerHighest = g_2.a(context, android.R.color.system_surface_container_highest_light),
                        surfaceContainerLow = g_2.a(context, android.R.color.system_surface_container_low_light),
                        surfaceContainerLowest = g_2.a(context, android.R.color.system_surface_container_lowest_light),
                        surfaceDim = g_2.a(context, android.R.color.system_surface_dim_light),
                    )
                } else {
                    // Colors taken from the system's dynamic palette
                    u_2.a(context).run {
                        // Shared fields in this light mapping: background, surface and
                        // surfaceBright all take b, and surfaceVariant and surfaceContainerHighest
                        // both take g. surfaceTint reuses primary y, and scrim takes u as in the
                        // dark mapping.
                        lightColorScheme(
                            primary = y,
                            onPrimary = v,
                            primaryContainer = w,
                            onPrimaryContainer = B,
                            inversePrimary = x,
                            secondary = F,
                            onSecondary = C,
                            secondaryContainer = D,
                            onSecondaryContainer = I,
                            tertiary = M,
                            onTertiary = J,
                            tertiaryContainer = K,
                            onTertiaryContainer = P,
                            background = b,
                            onBackground = r,
                            surface =  b,
                            onSurface = r,
                            surfaceVariant = g,
                            onSurfaceVariant = l,
                            inverseSurface = o,
                            inverseOnSurface = d,
                            outline = k,
                            outlineVariant = i,
                            scrim = u,
                            surfaceBright = b,
                            surfaceContainer = e,
                            surfaceContainerHigh = f,
                            surfaceContainerHighest =  g,
                            surfaceContainerLow = c,
                            surfaceContainerLowest = a,
                            surfaceDim = h,
                            surfaceTint = y
                        )
                    }
                }
            }
        }

        // Reached only when dynamic color is off or unsupported.
        darkTheme -> DarkColorScheme

        else -> LightColorScheme
    }

    // Update the status bar color
    val view = LocalView.current
    // isInEditMode is true when the view is rendered by layout tooling. The check keeps
    // StatusBarColorUpdater, which casts view.context to Activity, from running there.
    if (!view.isInEditMode) {
        // SideEffect runs its effect after every successful composition of AppTheme, and a fresh
        // StatusBarColorUpdater is built each time. The status bar is therefore reapplied with
        // whatever scheme and darkTheme that composition chose.
        SideEffect(
            effect = StatusBarColorUpdater(view, colorScheme, darkTheme)
        )
    }

    // The scheme reaches content only here, after the status bar effect is registered, and content
    // reads it through MaterialTheme.colorScheme.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content,
    )
}

/*
 * Gives Kotlin screens named composables for the texts held in ComposableCache. Each slot is a
 * composable lambda and each button content a composable function. Every one reads currentComposer
 * at the moment it runs, so all of them work only inside composition.
 */
package app.ui

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.ComposableCache as Cache

/**
 * The compiled texts of ComposableCache under the names the Kotlin screens use for them: slots
 * (placeholder, icon, label, header actions) and button contents.
 */
object CachedComposables {
    val defaultContent: @Composable () -> Unit = { Cache.emptyContentLambda.g(s0.o_2(currentComposer), 0) }
    val searchPlaceholder: @Composable () -> Unit = { Cache.searchPlaceholderLambda.g(s0.o_2(currentComposer), 0) }
    val searchIcon: @Composable () -> Unit = { Cache.searchIconLambda.g(s0.o_2(currentComposer), 0) }
    val serverLabel: @Composable () -> Unit = { Cache.addressLabelLambda.g(s0.o_2(currentComposer), 0) }

    // The button contents are row-scoped in ComposableCache; they use no part of the row.
    @Composable
    fun cancelLabel() = Cache.cancelButtonLambda.f(RowScopeInstance, s0.o_2(currentComposer), 0)

    /**
     * All four button contents pass RowScopeInstance, Compose's shared RowScope object, as their
     * row receiver.
     */
    @Composable
    fun syncLabel() = Cache.syncButtonLambda.f(RowScopeInstance, s0.o_2(currentComposer), 0)

    @Composable
    fun clearLabel() = Cache.confirmButtonLambda.f(RowScopeInstance, s0.o_2(currentComposer), 0)

    @Composable
    fun acceptRisk() = Cache.acceptRiskLambda.f(RowScopeInstance, s0.o_2(currentComposer), 0)
}

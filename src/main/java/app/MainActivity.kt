/*
 * Starts the app and draws one screen at a time from a single AppViewModel. MainActivity creates
 * the view model with its application, and MainScreen picks LoginScreen, EventSelectScreen,
 * ScanTypeScreen or ScannerScreen from screenState each time it composes. Setting screenState
 * anywhere in the app therefore switches the visible screen. The system back gesture is taken over
 * only while that state is SCAN.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.AppViewModel
import app.auth.IconLibrary
import app.auth.Screen
import app.auth.ToggleAction
import app.ui.ScreenHelpers

/** The app's start: holds the one view model and shows the screen for its state. */
class MainActivity : ComponentActivity() {
    // Made with this activity's application (the default factory keeps the first one it saw).
    val viewModel: AppViewModel by viewModels { viewModelFactory { initializer { AppViewModel(application) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to run first; setContent then installs the Compose tree
        // that BackHandler and MainScreen belong to.
        super.onCreate(savedInstanceState)
        setContent {
            // Back on the scanner returns to the scan types (ToggleAction's default kind).
            BackHandler(viewModel.screenState.value == Screen.SCAN) { ToggleAction(-1, this).invoke() }
            MainScreen(viewModel)
        }
    }
}

/** The root: the app's theme (IconLibrary.AppTheme, right to left) around the screen for screenState. */
@Composable
fun MainScreen(vm: AppViewModel) {
    // Kept as a lambda so AppTheme composes it inside the theme, rather than MainScreen composing
    // it directly.
    val content: @Composable () -> Unit = {
        when (vm.screenState.value) {
            Screen.SETUP -> ScreenHelpers.LoginScreen(vm)
            Screen.EVENTS -> ScreenHelpers.EventSelectScreen(vm)
            Screen.HOME -> ScreenHelpers.ScanTypeScreen(vm)
            Screen.SCAN -> ScreenHelpers.ScannerScreen(vm)
        }
    }
    IconLibrary.AppTheme(A0.c_2(1, content, true), s0.o_2(currentComposer), 0)
}

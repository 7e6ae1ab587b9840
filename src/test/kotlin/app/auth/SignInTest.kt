/*
 * Tests sign-in through AppViewModel against StandInServer. The cases are pairing by a QR text,
 * requesting and verifying an SMS code, switching tenant, changing the server address, a required
 * update and an expired session. Each test builds the view model as the app does, after writing
 * the server address to the shared preferences, and waits for its start-up work. AuthFlow jobs are
 * submitted with a kind number and an argument. Results are read from the view model's state and
 * from the preferences.
 */
package app.auth

import app.advanceClock
import app.application
import app.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Sign-in and server access through the view model as the app creates it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = StandInServer.start()
    private val prefs = application().getSharedPreferences("etekaf", 0)

    @After
    fun stop() = server.close()

    /**
     * A null address leaves the preferences untouched, so the pairing test starts without writing
     * a server address.
     */
    private fun viewModel(serverAddress: String? = server.baseUrl()): AppViewModel {
        serverAddress?.let { prefs.edit().putString("server", it).commit() }
        // Returns only after start-up work has finished loading.
        return AppViewModel(application()).also { vm -> awaitUntil { !vm.isLoading() } }
    }

    private fun AppViewModel.run(job: AuthFlow) {
        submitAction(job)
        awaitUntil { !isLoading() }
    }

    @Test
    fun pairingByQrSignsInAndLoadsTheTenantsEvents() {
        val vm = viewModel(serverAddress = null)
        // After pairing, the server address, a token and tenant t-jame are all stored, although no
        // address was written first.
        vm.run(AuthFlow(0, vm, server.pairingText("PAIR-RECEPTION")))
        assertNull(vm.errorMessage.value)
        assertEquals(server.baseUrl(), prefs.getString("server", null))
        assertTrue(prefs.getString("token", null)!!.isNotBlank())
        assertEquals("t-jame", prefs.getString("tenant", null))
        assertEquals("زهرا کریمی", vm.userName.value)
        assertEquals(Screen.EVENTS, vm.screenState.value)
        assertEquals(listOf("ev-rajab", "ev-shaban", "ev-last-year"), vm.events.value.map { it.id })
        // The membership signed in by PAIR-RECEPTION grants scan.admission but not scan.service.
        assertTrue(vm.hasPermission("scan.admission"))
        assertFalse(vm.hasPermission("scan.service"))
        // A pairing whose tenantId is JSON null signs into the phone's first membership.
        vm.store.clearSession()
        vm.run(AuthFlow(0, vm, server.pairingText("PAIR-REZA")))
        assertEquals("t-reza", prefs.getString("tenant", null))
    }

    @Test
    fun aQrOfAnotherKindOrAUsedCodeSignsNothingIn() {
        val vm = viewModel()
        // A URL that is not a pairing QR is refused with a message, and no token is stored.
        vm.run(AuthFlow(0, vm, "https://example.test/pair?h=x&c=y"))
        assertTrue(vm.errorMessage.value!!.startsWith("این QR مخصوص اتصال گوشی نیست"))
        assertNull(prefs.getString("token", null))
        // The same pairing code is used twice. The second attempt fails with an error that is not
        // the session-expiry text, and no token is stored.
        vm.run(AuthFlow(0, vm, server.pairingText("PAIR-KITCHEN")))
        vm.store.clearSession()
        vm.run(AuthFlow(0, vm, server.pairingText("PAIR-KITCHEN")))
        assertTrue(vm.errorMessage.value!!.isNotBlank())
        assertNull(prefs.getString("token", null))
        assertFalse(vm.errorMessage.value!!.startsWith("دسترسی منقضی شد"))
    }

    @Test
    fun signingInByNumberWithTheSmsCode() {
        val vm = viewModel()
        // The number is given in Persian digits with spaces, and the code is still sent.
        vm.run(AuthFlow(1, vm, "۰۹۱۲ ۰۰۰ ۰۰۰۱"))
        assertTrue(vm.codeSent.value)
        val code = vm.debugCode.value!!
        assertEquals(5, code.length)
        // Picks a wrong five-digit code, 00000 unless that is the real code, in which case 11111.
        vm.submitAction(VerifyOtpRequest(vm, "09120000001", "00000".takeIf { it != code } ?: "11111", null))
        awaitUntil { !vm.isLoading() }
        assertTrue(vm.errorMessage.value!!.isNotBlank())
        assertNull(prefs.getString("token", null))
        vm.submitAction(VerifyOtpRequest(vm, "09120000001", code, null))
        awaitUntil { !vm.isLoading() }
        assertEquals(Screen.EVENTS, vm.screenState.value)
        assertEquals("حسین محمدی", vm.userName.value)
        assertEquals(2, vm.memberships.value.size)

        // switching tenant stores it and loads that tenant's events
        vm.run(AuthFlow(2, vm, "t-reza"))
        assertEquals("t-reza", prefs.getString("tenant", null))
        assertEquals(listOf("ev-reza"), vm.events.value.map { it.id })
    }

    @Test
    fun aMobileWithNoMembershipStaysSignedOut() {
        val vm = viewModel()
        // The code verifies, but a number with no membership is refused. The screen stays on SETUP
        // with no token.
        vm.run(AuthFlow(1, vm, "09120000009"))
        vm.submitAction(VerifyOtpRequest(vm, "09120000009", vm.debugCode.value!!, null))
        awaitUntil { !vm.isLoading() }
        assertTrue(vm.errorMessage.value!!.startsWith("این شماره عضو هیچ مجموعه"))
        assertNull(prefs.getString("token", null))
        assertEquals(Screen.SETUP, vm.screenState.value)
    }

    @Test
    fun theServerAddressFromTheSettingsIsUsedByLaterRequests() {
        // Starts with an address nothing answers, so the code request fails with the connection
        // message.
        val vm = viewModel("http://127.0.0.1:9")
        vm.run(AuthFlow(1, vm, "09120000002"))
        assertEquals("به سامانه وصل نشد. اینترنت و آدرس سامانه را بررسی کنید.", vm.errorMessage.value)
        // setServer trims the spaces and trailing slash. The next request uses the new address
        // without a new view model.
        vm.store.setServer("  " + server.baseUrl() + "/ ")
        assertEquals(server.baseUrl(), prefs.getString("server", null))
        vm.run(AuthFlow(1, vm, "09120000002"))
        assertNull(vm.errorMessage.value)
        assertTrue(vm.codeSent.value)
    }

    @Test
    fun anUpdateIsRequiredWhenTheServerAsksForANewerVersion() {
        // Set before the view model starts, so its start-up work sees the minimum version and
        // raises updateRequired.
        server.setMinVersionCode(5)
        val vm = viewModel()
        awaitUntil { vm.updateRequired.value }
    }

    @Test
    fun anExpiredSessionReturnsToSetupWithTheExpiryText() {
        val vm = viewModel()
        vm.run(AuthFlow(0, vm, server.pairingText("PAIR-RECEPTION")))
        // SaveEventJob with the first event brings the view model to HOME, where the background
        // poll runs.
        vm.submitAction(SaveEventJob(vm, vm.events.value.first(), null, 0))
        awaitUntil { !vm.isLoading() }
        assertEquals(Screen.HOME, vm.screenState.value)
        server.expireSessions()
        // The test makes no request itself. Clock jumps let the poll run, meet the expired session
        // and return to SETUP, showing the expiry text and clearing the token.
        awaitUntil { advanceClock(31); vm.screenState.value == Screen.SETUP }
        assertEquals("دسترسی منقضی شد. دوباره وارد شوید.", vm.errorMessage.value)
        assertNull(prefs.getString("token", null))
    }
}

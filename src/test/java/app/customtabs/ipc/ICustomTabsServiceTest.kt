/*
 * Checks the client proxy of the custom-tabs service interface against an in-process Binder. Each
 * Proxy call becomes a transaction that Service decodes, records and answers. The tests fix the
 * wire format: the interface token comes first, then a code-specific argument. They also fix how
 * the reply is read: an int result of 5 reads as true and 0 as false, and an exception written
 * into the reply is rethrown from the proxy call.
 */
package app.customtabs.ipc

import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.support.customtabs.ICustomTabsCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ICustomTabsServiceTest {

    /** A local service that checks the token, keeps what was sent and answers with [answer]. */
    private class Service(val answer: (Parcel) -> Unit) : Binder() {
        var code = 0
        var flags = 0L
        var callback: IBinder? = null

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // This throws unless the proxy wrote this exact descriptor as the token, so a wrong
            // descriptor fails before anything is recorded.
            data.enforceInterface("android.support.customtabs.ICustomTabsService")
            this.code = code
            // Code 2, which the first test expects from warmup, carries a long. Every other code
            // is read as a binder, which fits newSession's code 3.
            if (code == 2) this.flags = data.readLong() else callback = data.readStrongBinder()
            // The !! assumes each proxy call supplies a reply parcel. answer then writes the
            // status and result into it.
            answer(reply!!)
            return true
        }
    }

    /**
     * This callback does nothing when invoked. Because a local Binder reads back as the same
     * object, assertSame can prove the service received exactly this callback.
     */
    private val callback = object : ICustomTabsCallback.Stub() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {}
        override fun extraCallback(callbackName: String?, args: Bundle?) {}
        override fun extraCallbackWithResult(callbackName: String?, args: Bundle?): Bundle? = null
        override fun onMessageChannelReady(extras: Bundle?) {}
        override fun onPostMessage(message: String?, extras: Bundle?) {}
        override fun onRelationshipValidationResult(relation: Int, origin: Uri?, result: Boolean, extras: Bundle?) {}
    }

    @Test
    fun warmupAndNewSessionSendTheirArgumentsAndReadTheReplyAsABoolean() {
        // The reply follows the AIDL layout: a no-exception status, then the int result. Here the
        // result is 5, which the proxy must turn into true.
        val warmup = Service { it.writeNoException(); it.writeInt(5) }
        assertTrue(ICustomTabsService.Stub.Proxy(warmup).warmup(42L))
        assertEquals(2, warmup.code)
        assertEquals(42L, warmup.flags)

        val session = Service { it.writeNoException(); it.writeInt(0) }
        assertFalse(ICustomTabsService.Stub.Proxy(session).newSession(callback))
        assertEquals(3, session.code)
        assertSame(callback, session.callback)
    }

    @Test
    fun anExceptionInTheReplyIsRethrown() {
        // The exception goes into the reply's status header instead of a result, and the proxy
        // must rethrow it with its message intact.
        val service = Service { it.writeException(SecurityException("refused")) }
        val thrown = assertThrows(SecurityException::class.java) { ICustomTabsService.Stub.Proxy(service).warmup(0L) }
        assertEquals("refused", thrown.message)
    }
}

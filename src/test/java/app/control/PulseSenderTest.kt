/*
 * Checks that starting a new heartbeat clears PulseSender's connectionLost flag at once. It points
 * the heartbeat at a random local port where nothing listens, so every pulse fails and the flag is
 * sure to be set first.
 */
package app.control

import app.util.NetUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PulseSenderTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun newHeartbeat_clearsTheLastFailureAtOnce() = runBlocking {
        val sender = GlobalContext.get().get<PulseSender>()
        // Nothing listens there, so every pulse fails.
        val url = "http://127.0.0.1:" + NetUtils.randomPort(49152, 50000)
        sender.startHeartbeat(url)
        // This waits until the failures have turned the flag true. withTimeout throws after 20 s
        // if they never do.
        withTimeout(20_000) { sender.connectionLost.first { it } }
        sender.startHeartbeat(url)
        // The flag is read with no waiting, so startHeartbeat itself must reset it before
        // returning.
        assertFalse(sender.connectionLost.value)
    }
}

/*
 * Checks that BuildInfoProvider reports the running test application as a standalone build.
 */
package com.caltabex.vpn.utils

import com.caltabex.vpn.TestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildInfoProviderTest {

    @Test
    fun manifestMarksTheStandaloneBuild() {
        assertTrue(BuildInfoProvider.isStandaloneBuild(TestSupport.app))
    }
}

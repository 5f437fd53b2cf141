/*
 * JUnit 4 runs the superclass @Before before a subclass's own and the superclass @After after it.
 * Every subclass test therefore starts activated against PanelStub and ends with the database
 * closed.
 */
package com.zenvitor.tv.activities;

import com.zenvitor.stub.PanelStub;
import com.zenvitor.tv.TestSupport;

import org.junit.After;
import org.junit.Before;

/** The screens after activation: the panel stand-in, an account activated through the splash screen. */
abstract class ActivatedAppTest {
    PanelStub panel;

    @Before
    public void activateAccount() throws Exception {
        panel = TestSupport.panel();
        TestSupport.activate("anna", "secret1");
    }

    @After
    public void closeDatabase() throws Exception {
        TestSupport.resetDatabase();
    }
}

/*
 * Tests the pocket calculator by building one, pressing its keys through `press` and checking what
 * the display shows, plus one test that starts the whole program through `main`. Within a test
 * every `press` call works on the same calculator, so state left by earlier keys carries into
 * later checks.
 */
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * One test a job: keys are pressed by handing an ActionEvent to the CalcButton with that label,
 * which AWT turns into the old-style event for CalcButton.action.
 */
public class PocketCalcTest {
	PocketCalc mCalc;

	@Before
	public void setUp() {
		mCalc = new PocketCalc();
		// `press` searches this calculator's components for keys, so each test relies on `init`
		// having run first.
		mCalc.init();
	}

	// Presses the keys in turn and returns what the display shows
	String press(String... psLabels) {
		// A label that matches no key presses nothing; a label shared by several keys presses each
		// of them.
		for (String sLabel : psLabels)
			for (Component c : mCalc.getComponents())
				if (c instanceof CalcButton && ((CalcButton)c).getLabel().equals(sLabel))
					c.dispatchEvent(new ActionEvent(c,ActionEvent.ACTION_PERFORMED,sLabel));
		return mCalc.txtDisp.getText();
	}

	@Test
	public void startOpensTheCalculatorWithDisplayZeroAndTwentyKeys() {
		PocketCalc.main(new String[0]);
		Frame f = null;
		// The last visible frame with the matching title wins; if none matches, `f` stays null and
		// the assertion fails.
		for (Frame frame : Frame.getFrames())
			if ("Pocket Calculator".equals(frame.getTitle()) && frame.isVisible())
				f = frame;
		try {
			assertTrue(f != null && f.getComponent(0) instanceof PocketCalc);
			PocketCalc calc = (PocketCalc)f.getComponent(0);
			int nKeys = 0;
			for (Component c : calc.getComponents())
				if (c instanceof CalcButton)
					nKeys++;
			assertEquals(20,nKeys);
			assertEquals("0",calc.txtDisp.getText());
		} finally {
			// Disposing the frame keeps a started window from outliving the test.
			if (f != null)
				f.dispose();
		}
	}

	@Test
	public void digitsAndOneSeparatorANumber() {
		assertEquals("0.",press("\267"));
		assertEquals("12.5",press("AC","1","2","\267","5","\267"));
	}

	@Test
	public void pendingOperatorIsAppliedWhenTheNextOneComes() {
		// Trace: 2 + 3, then the next operator applies the pending +, giving 5.0; then 4 = applies
		// the pending operator to 5 and 4, giving 20.0.
		assertEquals("5.0",press("2","+","3","\327"));
		assertEquals("20.0",press("4","="));
		assertEquals("14.0",press("-","6","="));
		assertEquals("Infinity",press("1","\367","0","="));
		// An operator pressed straight after another replaces it: 2 then 3 gives 6.0 and not 5.0.
		assertEquals("6.0",press("AC","2","+","\327","3","="));
		assertEquals("12.0",press("AC","9","+","Sqrt","\327"));
	}

	@Test
	public void negateAndSquareRoot() {
		assertEquals("3.0",press("9","Sqrt"));
		assertEquals("-3.0",press("+/-"));
		assertEquals("NaN",press("Sqrt"));
	}

	@Test
	public void separatorAfterNegatingTheNumberBeingTyped() {
		assertEquals("-12.5",press("1","2","+/-","\267","5","="));
		assertEquals("0.",press("+/-","\267"));
		// Digits typed after +/- still append, so 5, +/-, 3 shows -53.
		assertEquals("-53",press("AC","5","+/-","3"));
	}

	@Test
	public void clearKeepsThePendingOperatorAndAllClearDoesNot() {
		// C clears only the 5 being typed, so 8 + 2 gives 10.0; AC drops 8 + as well, leaving 2.0.
		assertEquals("10.0",press("8","+","5","C","2","="));
		assertEquals("2.0",press("8","+","5","AC","2","="));
	}
}

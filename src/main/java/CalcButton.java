import java.awt.Button;
import java.awt.Event;

/**
 * A button carries either a digit (mnOp 0) or an operator code for its parent PocketCalc.
 */
class CalcButton extends Button {
	// Operation code and digit value handed to the PocketCalc
	// from the action method
	int mnOp;
	int mnValue;

	CalcButton(String psText,int pnOp,int pnValue)  {
		super(psText);
		mnOp = pnOp;
		mnValue = pnValue;
	}

	public boolean action(Event pe,Object arg) {
		PocketCalc pocketCalc;
		// The button must be added directly to a PocketCalc, or this cast fails.
		pocketCalc = (PocketCalc)getParent();
		// Get the parent, cast app, and handle the request
		if (mnOp==0)
			pocketCalc.append(mnValue);
		else
			pocketCalc.doOp(mnOp);
		return true;
	}
}

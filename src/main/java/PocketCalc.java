import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;

/**
 * Applet for a four-function calculator: mdReg holds the running result, mnOp the pending
 * operator, and the display holds the operand being typed.
 */
public
class PocketCalc extends Applet {
	// Instance Variables

	// All of the variables in the format mn<name> are
	// member variables
	TextField txtDisp; // This will be the display
	// Constants, which we implement as ints
	public final int OP_NONE = 0;
	public final int OP_ADD = 1;
	public final int OP_SUB = 2;
	public final int OP_MUL = 3;
	public final int OP_DIV = 4;
	public final int OP_NEG = 5;
	public final int OP_SQRT = 6;
	public final int OP_EQ = 7;
	public final int OP_C = 8;
	public final int OP_AC = 9;
	public final int DECSEP = -1; // Pseudo Op decimal separator
	// Miscellaneous member variables
	String msDecimal; // Decimal separator
	int mnOp;
	boolean mbNewNumber = true;
	boolean mbDecimal = false; // Setting this to true disables
				   // decimal point button
	boolean mbOpLast = false; // True right after a binary operator or "="
	double mdReg;

	public void init() {
		CalcButton btn0,btn1,btn2,btn3,btn4,btn5,btn6,
			btn7,btn8,btn9,btnDot,btnNeg,btnSqrt,
			btnAdd,btnSub,btnMul,btnDiv,btnEq,btnC,btnAC;

		setLayout(null);
		setFont(new Font("Helvetica",Font.PLAIN,14));
		setBackground(new Color(255,128,0));
		btn0 = new CalcButton("0",0,0);
		add(btn0);
		btn0.reshape(64,144,96,24);
		btn1 = new CalcButton("1",0,1);
		add(btn1);
		btn1.reshape(64,112,40,24);
		btn2 = new CalcButton("2",0,2);
		add(btn2);
		btn2.reshape(120,112,40,24);
		btn3 = new CalcButton("3",0,3);
		add(btn3);
		btn3.reshape(176,112,40,24);
		btn4 = new CalcButton("4",0,4);
		add(btn4);
		btn4.reshape(64,80,40,24);
		btn5 = new CalcButton("5",0,5);
		add(btn5);
		btn5.reshape(120,80,40,24);
		btn6 = new CalcButton("6",0,6);
		add(btn6);
		btn6.reshape(176,80,40,24);
		btn7 = new CalcButton("7",0,7);
		add(btn7);
		btn7.reshape(64,48,40,24);
		btn8 = new CalcButton("8",0,8);
		add(btn8);
		btn8.reshape(120,48,40,24);
		btn9 = new CalcButton("9",0,9);
		add(btn9);
		btn9.reshape(176,48,40,24);
		btnDot = new CalcButton("\267",0,DECSEP); // Middle dot
		add(btnDot);
		btnDot.reshape(176,144,40,24);
		btnNeg = new CalcButton("+/-",OP_NEG,0);
		add(btnNeg);
		btnNeg.reshape(8,48,40,24);
		btnSqrt = new CalcButton("Sqrt",OP_SQRT,0);
		add(btnSqrt);
		btnSqrt.reshape(8,80,40,24);
		btnAdd = new CalcButton("+",OP_ADD,0);
		add(btnAdd);
		btnAdd.reshape(232,112,40,56);
		btnSub = new CalcButton("-",OP_SUB,0);
		add(btnSub);
		btnSub.reshape(288,112,40,24);
		btnMul = new CalcButton("\327",OP_MUL,0); // Multiplication sign
		add(btnMul);
		btnMul.reshape(232,80,40,24);
		btnDiv = new CalcButton("\367",OP_DIV,0); // Division sign
		add(btnDiv);
		btnDiv.reshape(288,80,40,24);
		btnEq = new CalcButton("=",OP_EQ,0);
		add(btnEq);
		btnEq.reshape(288,144,40,24);
		btnC = new CalcButton("C",OP_C,0);
		add(btnC);
		btnC.reshape(8,112,40,24);
		btnAC = new CalcButton("AC",OP_AC,0);
		add(btnAC);
		btnAC.reshape(8,144,40,24);
		txtDisp = new TextField("0",80);
		txtDisp.setEditable(false);
		add(txtDisp);
		txtDisp.reshape(64,8,268,27);
		// The separator is taken from how Double prints 0.1, e.g. "0.1" gives ".", the second-last
		// character of the string.
		msDecimal = (new Double(0.1)).toString();
		msDecimal = msDecimal.substring(msDecimal.length()-2);
		msDecimal = msDecimal.substring(0,1);
	}

	public static void main(String args[]) {
		Frame f;
		PocketCalc pocketCalc;

		f = new Frame("Pocket Calculator");
		pocketCalc = new PocketCalc();
		pocketCalc.init();
		f.add("Center",pocketCalc);
		f.pack();
		f.resize(395,179);
		f.show();
	}

	public void append(int pnDigit) {
		// We want to append a digit to the display
		// Converting a digit to a string is no problem
		String sAppend; // We'll append this to the display
		mbOpLast = false;
		// Only one separator is allowed per number; further presses are ignored until an operator
		// resets mbDecimal.
		if (pnDigit==DECSEP) {
			// We are working with a decimal separator
			if (mbDecimal) // There's already one around
				return;
			// If it's a new number, put a zero before the decimal
			// separator
			if (mbNewNumber) {
				// The display becomes "0" and mbNewNumber is cleared, so the separator is appended
				// to it, giving "0.".
				txtDisp.setText("0");
				mbNewNumber = false;
			}
			mbDecimal = true;
			sAppend = msDecimal; // Use correct DecSep
		}
		else
			sAppend = (new Integer(pnDigit)).toString();
		if (mbNewNumber) {
			txtDisp.setText(sAppend);
			mbNewNumber = false;
		}
		else
			txtDisp.setText(txtDisp.getText()+sAppend);
		repaint();
		return;
	}

	public void doOp(int pnOp) {
		// Input: pnOp = OP_ code
		double dOp;
		// Parses the display as a double, so the separator in msDecimal must be one Double
		// accepts.
		dOp = (new Double(txtDisp.getText())).doubleValue();
		switch (pnOp) {
		case OP_ADD:
		case OP_SUB:
		case OP_MUL:
		case OP_DIV:
		case OP_EQ:
			// Some binary operator or EQ
			// An operator straight after another one or "=" replaces it, as no number was given
			if (mbOpLast && pnOp!=OP_EQ) {
				mnOp = pnOp;
				return;
			}
			switch (mnOp) {
			// mnOp is 0 after init or AC, and OP_EQ after "=", so the next operator starts from
			// the shown number instead of chaining.
			case OP_NONE:
			case OP_EQ:
				// No prior operator, just set the value
				mdReg = dOp;
				break;
			case OP_ADD:
				mdReg += dOp;
				break;
			case OP_SUB:
				mdReg -= dOp;
				break;
			case OP_MUL:
				mdReg *= dOp;
				break;
			// Dividing by zero gives Infinity or NaN rather than an exception, and later ops carry
			// it on.
			case OP_DIV:
				mdReg /= dOp;
				break;
			}
			// The operator is stored and only applied when the next binary operator or "=" comes,
			// so "2 + 3 \327" adds before it multiplies.
			mnOp = pnOp; // Save operator performed
			// The next digit replaces the result on display instead of being appended to it.
			mbNewNumber = true;
			mbDecimal = false;
			mbOpLast = true;
			txtDisp.setText((new Double(mdReg)).toString());
			return;
		case OP_NEG:
		case OP_SQRT:
		case OP_C:
		case OP_AC:
			// Unary ops, also clears
			mbOpLast = false;
			switch (pnOp) {
			// Negation leaves mbNewNumber alone; a number being typed keeps its own text with the
			// sign changed, so digits and a separator typed afterwards go on with it.
			case OP_NEG:
				if (mbNewNumber)
					txtDisp.setText((new Double(-dOp)).toString());
				else if (txtDisp.getText().startsWith("-"))
					txtDisp.setText(txtDisp.getText().substring(1));
				else
					txtDisp.setText("-"+txtDisp.getText());
				return;
			case OP_SQRT:
				// A negative value gives NaN here.
				txtDisp.setText((new Double(Math.sqrt(dOp))).toString());
				mbNewNumber = true;
				mbDecimal = false;
				return;
			// C clears only the entry; mdReg and the pending operator are kept, so the next
			// operator still applies to them.
			case OP_C:
				mbNewNumber = true;
				mbDecimal = false;
				// Fall through to AC setting display to 0
			case OP_AC:
				if (pnOp==OP_AC) {
					// Clear all
					mnOp = OP_NONE;
					mbNewNumber = true;
					mbDecimal = false;
					mdReg = 0.0;
				}
				txtDisp.setText("0");
				return;
			}
		}
		return;
	}
}

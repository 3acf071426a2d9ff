/*
 * Checks UITextField's views of its text. getReal gives the typed text and getMasked one star per
 * character. An empty, inactive field shows its label, and an active field adds an underscore.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UITextFieldTest {

    @Test
    void masksTheTextAndShowsTheCursorWhenActivated() {
        UITextField field = new UITextField("Password", 0, 0, 100, 40);
        assertEquals("Password", field.getMasked());
        field.addCharacter('p');
        field.addCharacter('w');
        assertEquals("**", field.getMasked());
        field.activate();
        assertEquals("**_", field.getMasked());
        assertEquals("pw_", field.getUnmasked());
        field.clear();
        // Once active, an empty field shows only the underscore, not the label.
        assertEquals("_", field.getMasked());
    }

    @Test
    void stopsAtTheMaximumLengthAndBackspacesToEmpty() {
        UITextField field = new UITextField("Username", 0, 0, 100, 40);
        field.setMaxLength(3);
        // With a maximum of 3, the fourth character is dropped.
        for (char c : "abcd".toCharArray()) field.addCharacter(c);
        assertEquals("abc", field.getReal());
        field.deleteCharacter();
        assertEquals("ab", field.getReal());
        field.clear();
        // Backspace on an empty field leaves it empty.
        field.deleteCharacter();
        assertEquals("", field.getReal());
        assertEquals("Username", field.getUnmasked());
    }
}

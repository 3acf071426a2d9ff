/**
 * A text field that collects typed characters in a buffer, up to a maximum length. When the buffer
 * is empty it shows a placeholder, and it can show the text plainly or as asterisks. activate
 * swaps the placeholder for "_" and unactivate restores the original; while active, a non-empty
 * text display ends with "_". toggleEdit can turn off cursor hits.
 */
public class UITextField {

    /**
     * The text shown while nothing has been typed; activate and unactivate switch it between "_"
     * and oldDef.
     */
    private String def;
    private String oldDef;
    private StringBuilder sb;
    private int x,y,xm,ym;
    private int maxLength = 16;
    private int textSize = 12;
    private boolean isActivated = false;
    private boolean editable = true;


    public UITextField(String def, int x, int y, int xm, int ym){
        this.def = def;
        this.oldDef = def;
        this.sb = new StringBuilder();
        this.x = x;
        this.y = y;
        this.xm = xm;
        this.ym = ym;
    }

    public boolean containsCursor(int cx, int cy){
        // A field that is not editable never reports a hit, so it can't be selected by clicking.
        if (cx > x && cy > y && cx < xm && cy < ym && editable){
            return true;
        } else {
            return false;
        }
    }

    public void addCharacter(char c){
        // Appends only while the length differs from maxLength, which with the default of 16 stops
        // input at 16 characters.
        if (sb.length() != maxLength){
            sb.append(c);
        }
    }

    public String getDef(){
        return this.def;
    }

    public String getOldDef(){
        return this.oldDef;
    }

    public void deleteCharacter(){
        if (sb.length() != 0){
            sb.deleteCharAt(sb.length()-1);
        }
    }

    public void activate(){
        isActivated = true;
        def = "_";
    }

    public void unactivate(){
        isActivated = false;
        def = oldDef;
    }

    public boolean getActivation(){
        return isActivated;
    }

    /**
     * Produces one "*" per typed character, without revealing the text.
     */
    public String masked(){
        int length = sb.length();
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < length; i++){
            temp.append("*");
        }
        return temp.toString();
    }

    public void setMaxLength(int max) {this.maxLength = max;}

    public void setTextSize(int size) {this.textSize = size;}

    public int getTextSize(){
        return this.textSize;
    }

    public String getMasked(){

        // An empty buffer shows the placeholder, which is "_" while the field is active.
        if (sb.toString().length() == 0) {
            return def;
        } else if (isActivated){
            // For example, "abc" typed into an active field is shown as "***_".
            return masked()+"_";
        }
        return masked();
    }

    public String getUnmasked(){
        if (sb.toString().length() == 0) {
            return def;
        } else if (isActivated){
            return sb.toString()+"_";
        }
        return sb.toString();
    }


    public int[] getBorder() {
        int[] ret = {x,y,xm,ym};
        return ret;
    }

    /**
     * Returns the typed text without placeholder or cursor, for use as the actual value.
     */
    public String getReal(){
        return sb.toString();
    }

    public void clear(){
        // Empties the typed text but leaves the activation state and placeholder unchanged.
        sb.delete(0, sb.length());
    }

    public void toggleEdit(){
        this.editable = !editable;
    }

}

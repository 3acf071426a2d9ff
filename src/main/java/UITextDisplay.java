/*
    UITextDisplay displays a set of messages that can be deleted / seen
 */

public class UITextDisplay {

    private int x;
    private int y;
    private int xm;
    private int ym;
    private String[] messages;
    private int width;
    private int height;
    private int size;

    /**
     * Width and height are derived once from the corners, and the message array has a fixed length
     * of size.
     */
    public UITextDisplay(int x, int y, int xm, int ym, int size){
        this.x = x;
        this.y = y;
        this.xm = xm;
        this.ym = ym;
        this.width = xm - x;
        this.height = ym - y;
        this.size = size;
        this.messages = new String[size];
    }

    public int[] getBorder(){
        int[] ret = {x,y,xm,ym};
        return ret;
    }

    public String[] getSet(){
        // Returns the backing array itself, so changes made by the caller also change the display.
        return messages;
    }

    /**
     * Needs start to be at least 0 and no greater than end. Positions at or past the array length
     * stay null in the result.
     */
    public String[] getSubSet(int start, int end){

        String[] temp = new String[end-start];

        for (int i = start; i < end && i < messages.length; i++){
            temp[i-start] = messages[i];
        }

        return temp;
    }

    public int getTextSize(){
        // One tenth of the height; a height of 200 gives 20.
        return this.height/10;
    }

    /**
     * Messages stay packed at the front, so the first null slot is the next free one. Returns
     * false once all size slots are full.
     */
    public boolean addMessage(String msg){
        for (int i = 0; i < messages.length; i++){
            if (messages[i] == null){
                messages[i] = msg;
                return true;
            }
        }
        return false;
    }

    public boolean deleteMessage(String msg){
        for (int i = 0; i < messages.length; i++){
            // Because messages are packed, the first null means the message is not present.
            if (messages[i] == null){
                return false;
            }
            if (messages[i].equals(msg)){
                // Shifts the tail one place left and clears the last slot. For example, deleting
                // "a" from a, b, c gives b, c, null.
                System.arraycopy(messages, i+1, messages, i, messages.length-i-1);
                messages[messages.length-1] = null;
                return true;
            }
        }

        return false;
    }

    public boolean containsMessage(String msg){
        for (int i = 0; i < messages.length; i++){
            // The search stops at the first null, relying on the packing that addMessage and
            // deleteMessage maintain.
            if (messages[i] == null){
                return false;
            }
            if (messages[i].equals(msg)){
                return true;
            }
        }
        return false;
    }
}

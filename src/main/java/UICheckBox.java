/**
 * A rectangular checkbox whose checked state can be hit-tested, toggled or cleared.
 */
public class UICheckBox {
    private int x,y,xm,ym;
    private boolean isChecked = false;
    private boolean multipleOptions;


    public UICheckBox(int x, int y, int xm, int ym, boolean options){
        this.x = x;
        this.y = y;
        this.xm = xm;
        this.ym = ym;
        this.multipleOptions = options;
    }

    /**
     * Strict bounds again, so a click exactly on the border does not hit the box.
     */
    public boolean containsCursor(int cx, int cy){
        if (cx > x && cy > y && cx < xm && cy < ym){
            return true;
        } else {
            return false;
        }
    }

    public int[] getBorder() {
        int[] ret = {x,y,xm,ym};
        return ret;
    }

    public void clear(){
        this.isChecked = false;
    }

    /**
     * Flips the state, so two calls return the box to where it started.
     */
    public void check(){
        this.isChecked = !isChecked;
    }

    public boolean isChecked(){
        return this.isChecked;
    }

    public boolean hasOptions(){
        return this.multipleOptions;
    }


}

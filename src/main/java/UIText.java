/**
 * Holds a fixed text and the rectangle it occupies.
 */
public class UIText {

    private int x,y,xm,ym;
    private String s;

    public UIText(String s, int x, int y, int xm, int ym){
        this.s = s;
        this.x = x;
        this.y = y;
        this.xm = xm;
        this.ym = ym;
    }

    public int[] getBorder() {
        int[] ret = {x,y,xm,ym};
        return ret;
    }

    public String getText(){
        return this.s;
    }

}

/**
 * A labelled rectangle that can be tested for cursor hits and that carries one link number plus
 * three extra link slots.
 */
public class UIButton {
    
    private int x,y,xm,ym;
    private String NAME;
    private int buttonLink;
    private int[] multipleLinks;

    public UIButton(String name, int x, int y, int xm, int ym,int link){
        this.x = x;
        this.y = y;
        this.xm = xm;
        this.ym = ym;
        this.NAME = name;
        this.buttonLink = link;
        this.multipleLinks = new int[3];

    }

    /**
     * The test uses strict bounds, so the edges do not count. For a button at 10,10 to 50,30, the
     * cursor point 10,20 is outside.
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

    public int getButtonLink(){
        return buttonLink;
    }

    public String getName(){
        return this.NAME;
    }

    public void setName(String name){
        this.NAME = name;
    }

    /**
     * The slots start at 0 until this method sets them.
     */
    public void setMultipleLinks(int first, int second, int third){
        multipleLinks[0] = first;
        multipleLinks[1] = second;
        multipleLinks[2] = third;
    }

    public int getMultipleLink(int k){
        // An index outside 0 to 2 gives -1 instead of an array exception.
        if (k < 0 || k > 2) return -1;
        return multipleLinks[k];
    }




}

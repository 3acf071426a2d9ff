/*
 * An account holding a username, a password, a list of raid characters, an admin flag, a guild
 * rank label and a ban flag. Characters are created as UserClass objects and kept in a list that
 * callers receive directly.
 */
import java.util.LinkedList;

public class User {
    
    private boolean isAdmin = false;
    private String password;
    private String username;
    private LinkedList<UserClass> characters;
    /**
     * Stays " - " until setGuildRank receives one of its known codes.
     */
    private String rank = " - ";
    private boolean isBanned = false;

    public User(String username, String password){
        this.characters = new LinkedList<UserClass>();
        this.username = username;
        this.password = password;
    }

    public void promoteToAdmin(){
        isAdmin = true;
    }

    public void demoteToUser(){
        isAdmin = false;
    }

    public boolean isAdmin(){
        return isAdmin;
    }

    public void addCharacter(String NAME, String CLASS){
        // UserClass takes the class first, so the arguments are passed in reverse order to match.
        characters.add(new UserClass(CLASS, NAME));
    }

    public LinkedList<UserClass> getListOfCharacters(){
        return this.characters;
    }

    /**
     * Codes 0 to 3 and 5 set a rank label; 4 and any other value leave the current rank unchanged.
     */
    public void setGuildRank(int r){
        switch (r) {
            case 0:
                rank = "Trial";
                break;
            case 1:
                rank = "Raider";
                break;
            case 2:
                rank = "Core Raider";
                break;
            case 3:
                rank = "Officer";
                break;
            case 5:
                rank = "Social";
                break;
            default:
                break;
        }
    }

    public String getPassword(){
        return this.password;
    }

    public String getUsername(){
        return this.username;
    }

    /**
     * The passed user only acts as the authority: if it is an admin, this user's own ban flag is
     * set.
     */
    public void banUser(User u){
        if (u.isAdmin()){
            isBanned = true;
        }
    }

    public void unbanUser(User u){
        if (u.isAdmin()){
            isBanned = false;
        }
    }

    public boolean banStatus(){
        return isBanned;
    }



    
}

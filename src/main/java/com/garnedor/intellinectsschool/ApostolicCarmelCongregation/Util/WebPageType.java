/*
 * Fixed set of in-app web pages, each carrying a numeric id, display name, web address and file
 * name. The ids run from 4 to 12 with no gaps, and fromInt turns a stored id back into its
 * constant. Values are set once through the constructor when the enum loads. Every user shares
 * those values through the constants.
 */
package com.garnedor.intellinectsschool.ApostolicCarmelCongregation.Util;

public enum WebPageType {

    L2(4, "Deanery Contacts", "http://association.example/about-us/deanery-co-ordinators/", "deanerycontacts"),
    C2(5, "Commission", "http://congregation.example/commissions/", "compliteracy"),
    R2(6, "Collaborators", "http://congregation.example/collaborators/", "collaborators"),
    L3(7, "IMFE", "http://congregation.example/imfe/", "imfe"),
    C3(8, "Managing Team", "http://congregation.example/guilds/", "managingteam"),
    R3(9, "Search Directory", "http://congregation.example/news-resources/directory-search/", "searchdirectory"),

    L4(10, "Contact Us", "http://congregation.example/contact-us/", "contactus"),
    C4(11, "About Us", "http://congregation.example/about-us/", "aboutus"),
    R4(12, "School Website", "http://congregation.example/", "schoolwebsite");


    /**
     * id and name have public setters, so a change made through them is seen by every holder of
     * that constant for the life of the process.
     */
    private int id;
    private String name;
    private String webLink;
    private String fileName;

    WebPageType(int id, String name, String webLink, String fileName) {

        setId(id);
        setName(name);
        setWebLink(webLink);
        setFileName(fileName);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebLink() {
        return webLink;
    }

    private void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getFileName() {
        return fileName;
    }

    private void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Matches literal ids rather than reading getId(), so a new constant needs its own case here.
     * Ids outside 4 to 12 return null rather than throwing, and callers must check for it.
     */
    public static WebPageType fromInt(int id) {
        switch (id) {
            case 4:
                return L2;
            case 5:
                return C2;
            case 6:
                return R2;
            case 7:
                return L3;
            case 8:
                return C3;
            case 9:
                return R3;
            case 10:
                return L4;
            case 11:
                return C4;
            case 12:
                return R4;

        }
        return null;
    }
}

/*
 * Holds one list entry as plain string fields, each written by its own setter and read by its own
 * getter, with no checks or links between fields. Url and description start as empty strings, so
 * their getters return "" until set. The other fields stay null until their setters run.
 */
package com.miratix.mp3.music.player.downloader.ApiService;

public class ListModel {
    private String title;
    private String author;
    private String songsid;
    private String Image;
    private String Url = "";
    private String description = "";
    private String artistid; 
    private String albumid; 
  





   

    public void setTitle(String title) {
        this.title = title;
    }
    public void setSongsid(String songsid) {
        this.songsid = songsid;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setArtistid(String artistid) {
        this.artistid = artistid;
    }
    public void setAlbumid(String albumid) {
        this.albumid = albumid;
    }
    public void setDescription(String description){
        this.description = description;
    }

    /**
     * Writes the capitalised Image field, which getImage reads back.
     */
    public void setImage(String image) {
        Image = image;
    }


    public void setUrl(String url) {
        Url = url;
    }

    public String getTitle() {
        return title;
    }
    /**
     * Reads the field written by setDescription.
     */
    public String getDescrition(){
        return description;
    }


    public String getAuthor() {
        return author;
    }
    public String getSongsid() {
        return songsid;
    }
    
    public String getArtistid() {
        return artistid;
    }
    public String getAlbumid() {
        return albumid;
    }
  
  
    public String getImage() {
        return Image;
    }

    public String getUrl() {
        return Url;
    }

}

/*
 * Carries one track entry as plain string fields, filled through setters and read back through
 * getters with no checks. It has the same fields as ListModel, but songsids takes the place of
 * songsid, and it adds albumname. Url and description start as empty strings, so their getters
 * return "" before any set. Every other field is null until its setter runs.
 */
package com.miratix.mp3.music.player.downloader.ApiService;

public class ListModelTracks {

    private String title;
    private String author;
    private String songsids;
    private String Image;
    private String Url = "";
    private String description = "";
    private String artistid; 
    private String albumname; 
    private String albumid; 
  



    public void setTitle(String title) {
        this.title = title;
    }
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setSongsids(String songsids) {
        this.songsids = songsids;
    }
  

    /**
     * albumname is the only field ListModel lacks.
     */
    public void setAlbumname(String albumname) {
        this.albumname = albumname;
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
     * Reads the field written by setDescription, "" by default.
     */
    public String getDescrition(){
        return description;
    }


    public String getAuthor() {
        return author;
    }
    public String getSongsids() {
        return songsids;
    }


    public String getArtistid() {
        return artistid;
    }
    public String getAlbumname() {
        return albumname;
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

/*
 * Keeps an immutable text and optional author, set once by a constructor and read back through the
 * two getters.
 */
package model;

/**
 * One item of the quote list or the joke list: its text and, for quotes, its author.
 */
public class QuoteItem {
    private final String text;
    private final String author;

    public QuoteItem(String text){
        // Delegates with a null author, so getAuthor returns null for items built this way.
        this(text, null);
    }

    public QuoteItem(String text, String author){
        this.text = text;
        this.author = author;
    }

    public String getText(){
        return text;
    }

    public String getAuthor(){
        return author;
    }
}

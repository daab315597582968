/*
 * Holds the base address of the app's web service, which callers read through getUrl().
 */
package bom.game.aids.data;

public enum WebUrl {
    HOST("http://service.example/api");
    private final String Url;

    WebUrl(String url) {
        Url = url;
    }

    public String getUrl() {
        return Url;
    }
}

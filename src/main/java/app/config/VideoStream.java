/*
 * Immutable, serializable pair of a name and a url, both required to be non-null by the
 * constructor. equals and hashCode compare both strings.
 */
package app.config;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStream implements Serializable {

   public final String name;
   public final String url;

  public VideoStream(String name, String url) {
    super();
      Intrinsics.checkNotNullParameter(name, "name");
     Intrinsics.checkNotNullParameter(url, "url");
      this.name = name;
      this.url = url;
   }

  public final String getName() {
      return this.name;
   }

  public final String getUrl() {
      return this.url;
   }

  public String toString() {
      return "VideoStream(name=" + this.name + ", url=" + this.url + ")";
   }

  public int hashCode() {
      // name hash times 31 plus url hash, which matches equals. The constructor's null checks make
      // null handling unnecessary here.
      return this.name.hashCode() * 31 + this.url.hashCode();
   }

  public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoStream)) {
         return false;
      } else {
         VideoStream that = (VideoStream) other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, that.url);
         }
      }
   }
}

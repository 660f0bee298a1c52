// Stand-in for Umeng update (not served on Maven Central): the server's answer about a newer
// version. The stand-in never has one.
package com.umeng.update;

public class UpdateResponse {
}

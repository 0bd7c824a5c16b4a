/*
 * Two shared string constants whose values name traffic to and from the main server.
 */
package com.talmelor.tittletattle.utils;

public interface SharedConstants {
    String TO_MAIN_SERVER_Q = "to_main_server";
    String FROM_MAIN_SERVER_Q = "from_main_server";
}

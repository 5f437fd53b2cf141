package com.zenvitor.tv.response.vod;

import java.io.Serializable;

public class StreamInfo implements Serializable {
    @c.c.b.a.a_2
    @c.c.b.a.c_2("container_extension")
    private String containerExtension;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("name")
    private String name;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("stream_id")
    private Integer streamId;

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }
}

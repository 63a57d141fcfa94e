"""Stand-in for the app's backend on localhost:8765 (or the given port). /sms prints the code
it makes, standing in for the text message."""
import json, random, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer

codes, feedback = {}, []


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        phone, path, status = body.get('phone'), self.path.strip('/'), 200
        if path == 'sms' and phone:
            codes[phone] = '%06d' % random.randrange(10 ** 6)
            print('sms', phone, codes[phone], flush=True)
            answer = {'msg': 'sent'}
        elif path == 'login' and phone in codes and codes[phone] == str(body.get('code')):
            answer = {'phone': phone, 'token': uuid.uuid4().hex}
        elif path == 'feedback' and body.get('content'):
            feedback.append(body)
            answer = {'msg': 'thanks'}
        else:
            status, answer = 400, {'msg': 'bad request or wrong code'}
        self.send_response(status)
        self.end_headers()
        self.wfile.write(json.dumps(answer).encode())


HTTPServer(('localhost', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
